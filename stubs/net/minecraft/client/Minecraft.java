// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

/** The one game instance: its player, options, game directory, font and open screen. */
public class Minecraft {
    private static Minecraft instance;

    public Player f_91074_;
    public final Options f_91066_ = new Options();
    public final File f_91069_;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;

    public Minecraft(File gameDirectory) {
        this.f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /** Opens the screen at a 640 x 360 GUI size; null closes the open one. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, 640, 360);
        }
    }

    /** Runs the task at once: the stand-in has no game loop to hand it to. */
    public void execute(Runnable task) {
        task.run();
    }
}
