// Stand-in for Brigadier's CommandDispatcher: literal and typed argument nodes, walked word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		root.then(command);
		return command;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S, ?> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split("\\s+")) {
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.getChildren())
				if (child instanceof LiteralArgumentBuilder<?> && child.getName().equals(word)) next = child;
			// Only the first argument child is tried, and a parse failure propagates at once;
			// Brigadier tries every child and keeps the best parse.
			if (next == null)
				for (ArgumentBuilder<S, ?> child : node.getChildren())
					if (next == null && child instanceof RequiredArgumentBuilder<?, ?> argument) {
						arguments.put(argument.getName(), argument.getType().parse(word));
						next = child;
					}
			if (next == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
		}
		if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
