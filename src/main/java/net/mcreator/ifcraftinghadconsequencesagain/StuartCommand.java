/*
 * Adds Stuart and Powerful_Stuart branches under a summon literal. Each branch ends in
 * summonStuart, which spawns a named pig where the command source stands. The powerful branch adds
 * permanent effects. Its optional boolean argument decides whether slow falling is added too, and
 * the forms without the argument pass false for that flag.
 */
package net.mcreator.ifcraftinghadconsequencesagain;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "ifcraftinghadconsequencesagain")
public class StuartCommand {
	/**
	 * Brigadier merges a child into an existing node with the same name, so these branches join
	 * any summon literal already in the dispatcher instead of replacing it.
	 */
	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.literal("summon")
						.then(Commands.literal("Stuart").executes(ctx -> summonStuart(ctx.getSource(), false, false))).then(Commands.literal("Powerful_Stuart").executes(ctx -> summonStuart(ctx.getSource(), true, false)).then(Commands.argument("slowFalling", BoolArgumentType.bool()).executes(ctx -> summonStuart(ctx.getSource(), true, BoolArgumentType.getBool(ctx, "slowFalling")))))

				);
	}

	/**
	 * Returns 1 after spawning and 0 when no pig could be created, and Brigadier uses that number
	 * as the command's result.
	 */
	private static int summonStuart(CommandSourceStack source, boolean powerful, boolean slowFalling) {
		ServerLevel level = source.getLevel();
		Vec3 pos = source.getPosition();
		Pig pig = EntityType.PIG.create(level, EntitySpawnReason.COMMAND);
		// On a null pig nothing is spawned and no feedback is sent.
		if (pig == null)
			return 0;
		// Yaw and pitch are both 0, so every summoned pig starts facing the same way whatever the
		// sender's rotation.
		pig.snapTo(pos.x, pos.y, pos.z, 0f, 0f);
		pig.setCustomName(Component.literal(powerful ? "Stuart" : "Stuart"));
		pig.setCustomNameVisible(true);
		if (powerful) {
			// A duration of -1 makes an effect infinite, and the two false flags turn off the
			// ambient flag and particles. Resistance blocks 20% of damage per level, so amplifier
			// 255 (level 256) gives far more than the 100% reached at level 5.
			pig.addEffect(new MobEffectInstance(MobEffects.GLOWING, -1, 0, false, false));
			pig.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, -1, 255, false, false));
			if (slowFalling)
				pig.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, -1, 0, false, false));
		}
		// The pig is added only after its name and effects are set, so it enters the world already
		// configured.
		level.addFreshEntity(pig);
		String name = powerful ? "Stuart" : "Stuart";
		// The true flag lets the feedback go to operators and the log as well as to the sender.
		source.sendSuccess(() -> Component.literal("Summoned " + name), true);
		return 1;
	}
}
