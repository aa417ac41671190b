// Stand-in for NeoForge's RegisterRenderStateModifiersEvent: modifiers run on states extracted by matching renderers.
package net.neoforged.neoforge.client.renderstate;

import com.google.common.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
	private record Modifier(Class<?> rendererType, BiConsumer<Entity, EntityRenderState> modifier) {
	}

	private static final List<Modifier> MODIFIERS = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(TypeToken<? extends EntityRenderer<? extends E, ? extends S>> baseRenderer, BiConsumer<E, S> modifier) {
		MODIFIERS.add(new Modifier(baseRenderer.getRawType(), (BiConsumer<Entity, EntityRenderState>) modifier));
	}

	public static void applyModifiers(EntityRenderer<?, ?> renderer, Entity entity, EntityRenderState state) {
		for (Modifier m : MODIFIERS)
			if (m.rendererType().isInstance(renderer)) m.modifier().accept(entity, state);
	}
}
