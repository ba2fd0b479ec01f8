// Stand-in of Minecraft: execute runs at once, holding the instance as the game thread would.
package net.minecraft.client;

import java.io.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static Minecraft instance;
	public Player f_91074_;
	public final Options f_91066_ = new Options();
	public final File f_91069_;
	public final Font f_91062_ = new Font();
	public Screen f_91080_;

	public Minecraft(File gameDirectory) { f_91069_ = gameDirectory; instance = this; }

	public static Minecraft m_91087_() { return instance; }

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, 640, 360);
	}

	public synchronized void execute(Runnable task) { task.run(); }
}
