// Stand-in for Brigadier (Mojang's command library): the outcome of parsing a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.Map;

public class ParseResults<S> {
    private final CommandContextBuilder<S> context;
    private final ImmutableStringReader reader;
    private final Map<CommandNode<S>, CommandSyntaxException> exceptions;

    public ParseResults(CommandContextBuilder<S> context, ImmutableStringReader reader, Map<CommandNode<S>, CommandSyntaxException> exceptions) {
        this.context = context;
        this.reader = reader;
        this.exceptions = exceptions;
    }

    public ParseResults(CommandContextBuilder<S> context) {
        this(context, new StringReader(""), Map.of());
    }

    public CommandContextBuilder<S> getContext() { return context; }

    /** The reader positioned just after the last successfully parsed node. */
    public ImmutableStringReader getReader() { return reader; }

    /** Why each child that was tried at the point where parsing stopped failed to parse. */
    public Map<CommandNode<S>, CommandSyntaxException> getExceptions() { return exceptions; }
}
