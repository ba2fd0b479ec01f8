/*
 * Gives seat entities no visible output: the texture method returns null, and the label method is
 * overridden with an empty body. The class holds no state of its own.
 */
package org.zenmerio.midi.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.zenmerio.midi.entity.SeatEntity;

/**
 * 座位实体渲染器
 * 不渲染任何内容
 */
public class SeatRenderer extends EntityRenderer<SeatEntity> {

    /**
     * Only forwards the provider context to EntityRenderer.
     */
    public SeatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SeatEntity entity) {
        // 无纹理
        return null;
    }

    /**
     * The empty body replaces the inherited label drawing, so the label, buffer and packed light
     * go unused.
     */
    @Override
    protected void m_7649_(SeatEntity entity, Component label, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // 不渲染名称标签
    }
}
