package net.mcreator.ifcraftinghadconsequencesagain;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** NeoForge data attachments. {@link #FLATTENED} holds the permanent "pancaked by anvil" flag
 *  and persists automatically with the entity. */
public class AnvilFlattenAttachments {

    /**
     * Nothing below exists until this register is added to the mod event bus. The string ids are
     * the saved keys, so renaming one drops stored values. Types without serialize (CRIT_FROZEN,
     * COW_MORPH) fall back to false after the entity reloads. SOUL_COUNT has no sync, so on the
     * client it always reads its default 0.
     */
    public static final DeferredRegister<AttachmentType<?>> REGISTRY =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "ifcraftinghadconsequencesagain");

    /** "anvil already rolled on this entity" flag. persisted + synced */
    public static final Supplier<AttachmentType<Boolean>> FLATTENED =
            REGISTRY.register("anvil_flattened", () -> AttachmentType
                    .builder(() -> false)
                    .serialize(Codec.BOOL.fieldOf("anvil_flattened"))
                    .sync(ByteBufCodecs.BOOL)
                    .build());

    /** client-visible frozen-in-time tint (end-of-crit pose). synced, not persisted */
    public static final Supplier<AttachmentType<Boolean>> CRIT_FROZEN =
            REGISTRY.register("crit_frozen", () -> AttachmentType
                    .builder(() -> false)
                    .sync(ByteBufCodecs.BOOL)
                    .build());

    /** number of absorbed souls (server-only). persisted, not synced */
    public static final Supplier<AttachmentType<Integer>> SOUL_COUNT =
            REGISTRY.register("soul_count", () -> AttachmentType
                    .builder(() -> 0)
                    .serialize(Codec.INT.fieldOf("soul_count"))
                    .build());

    /** cow-transformation flag. synced, not persisted */
    public static final Supplier<AttachmentType<Boolean>> COW_MORPH =
            REGISTRY.register("cow_morph", () -> AttachmentType
                    .builder(() -> false)
                    .sync(ByteBufCodecs.BOOL)
                    .build());
}
