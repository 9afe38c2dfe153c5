// Stand-in for Brigadier.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A node of a command tree: a literal word, or an argument when it has a type. */
public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private Command<S> command;
    private SuggestionProvider<S> suggestionsProvider;

    private ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public static <S> ArgumentBuilder<S> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    public static <S> ArgumentBuilder<S> argument(String name, ArgumentType<?> type) {
        return new ArgumentBuilder<>(name, type);
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        this.suggestionsProvider = provider;
        return this;
    }

    public List<ArgumentBuilder<S>> getChildren() {
        return children;
    }

    public Command<S> getCommand() {
        return command;
    }

    /** Whether word fits this node; an argument keeps its value in arguments. */
    public boolean parse(String word, Map<String, Object> arguments) {
        if (type == null) return name.equals(word);
        // Accepts any word, whereas a Brigadier argument type can reject one with a syntax error.
        arguments.put(name, type.parse(word));
        return true;
    }

    public List<String> suggest(CommandContext<S> context) {
        // Offers the literal whatever was typed; Brigadier offers only literals that start with
        // the typed text.
        if (type == null) return List.of(name);
        if (suggestionsProvider == null) return List.of();
        return suggestionsProvider.getSuggestions(context, new SuggestionsBuilder()).join();
    }
}
