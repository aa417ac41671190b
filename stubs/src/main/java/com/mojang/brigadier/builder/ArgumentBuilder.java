// Stand-in for Brigadier's ArgumentBuilder; a built node is the builder itself.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import java.util.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Command<S> command;

	protected abstract T getThis();
	public abstract String getName();

	public T then(ArgumentBuilder<S, ?> child) {
		// Brigadier merges children by name alone, but here a same-named child of a different
		// builder class is added as a separate child.
		for (ArgumentBuilder<S, ?> existing : children)
			if (existing.getName().equals(child.getName()) && existing.getClass() == child.getClass()) {
				existing.merge(child);
				return getThis();
			}
		children.add(child);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public void merge(ArgumentBuilder<S, ?> other) {
		if (other.command != null) command = other.command;
		other.children.forEach(this::then);
	}

	public List<ArgumentBuilder<S, ?>> getChildren() { return children; }
	public Command<S> getCommand() { return command; }
}
