// Stand-in of Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) { }

	public abstract ResourceLocation m_5478_(T entity);

	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		if (m_6512_(entity)) m_7649_(entity, entity.m_7755_(), poseStack, buffer, light);
	}

	/**
	 * Needs only a custom name; Minecraft also needs the entity targeted.
	 */
	protected boolean m_6512_(T entity) { return entity.m_8077_(); }

	protected void m_7649_(T entity, Component label, PoseStack poseStack, MultiBufferSource buffer, int light) {
		buffer.nameTags.add(label);
	}
}
