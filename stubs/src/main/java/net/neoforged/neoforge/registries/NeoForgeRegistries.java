// Stand-in for NeoForge's own registries.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.attachment.*;

public class NeoForgeRegistries {
	/**
	 * Built directly from its key here; NeoForge creates this registry through RegistryBuilder.
	 */
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>(
			ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types")));
}
