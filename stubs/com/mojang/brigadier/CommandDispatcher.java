// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Walks the registered literal-and-argument trees one word at a time. */
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = ArgumentBuilder.literal("");

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = walk(input, arguments);
        // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
        if (node.getCommand() == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** The suggestions for the word that follows input. */
    public List<String> suggest(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(input, arguments).getChildren()) {
            suggestions.addAll(child.suggest(new CommandContext<>(source, arguments)));
        }
        return suggestions;
    }

    private ArgumentBuilder<S> walk(String input, Map<String, Object> arguments) {
        ArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +")) {
            // The first child that accepts the word wins, even an argument listed before a
            // literal; Brigadier prefers a matching literal.
            node = node.getChildren().stream().filter(child -> child.parse(word, arguments)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
        }
        return node;
    }
}
