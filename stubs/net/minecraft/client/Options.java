// Stand-in of Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class Options {
	public final KeyMapping f_92092_ = new KeyMapping(new InputConstants.Key(69));
}
