/*
 * Declares four sound events in a deferred register under the mod namespace, each using the same
 * string as its registry name and its sound location. createVariableRangeEvent makes how far a
 * sound can be heard grow with its playback volume instead of being fixed. Each location needs a
 * matching entry in the mod's sounds.json for the client to find the audio.
 */
package net.mcreator.ifcraftinghadconsequencesagain.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IfcraftinghadconsequencesagainModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "ifcraftinghadconsequencesagain");
	/**
	 * The holder's value exists only after registration, so callers must use get() at play time
	 * and not while classes load.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> STICKSWORDHIT = REGISTRY.register("stickswordhit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "stickswordhit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STICKSWORDLAUNCH = REGISTRY.register("stickswordlaunch", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "stickswordlaunch")));
	public static final DeferredHolder<SoundEvent, SoundEvent> HOLY = REGISTRY.register("holy", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "holy")));
	public static final DeferredHolder<SoundEvent, SoundEvent> THWIP = REGISTRY.register("thwip", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("ifcraftinghadconsequencesagain", "thwip")));
}
