// Stand-in for Brigadier (Mojang's command library): the command dispatcher (register, parse, execute, suggest).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.ParsedCommandNode;
import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    public static final String ARGUMENT_SEPARATOR = " ";
    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

    private final RootCommandNode<S> root;

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    /** Builds the command and adds it under the root, merging with an existing literal of the same name. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public ParseResults<S> parse(String command, S source) {
        return parse(new StringReader(command), source);
    }

    public ParseResults<S> parse(StringReader command, S source) {
        CommandContextBuilder<S> context = new CommandContextBuilder<>(this, source, root, command.getCursor());
        return parseNodes(root, command, context);
    }

    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader input, CommandContextBuilder<S> contextSoFar) {
        S source = contextSoFar.getSource();
        int cursor = input.getCursor();
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        List<ParseResults<S>> candidates = new ArrayList<>();
        for (CommandNode<S> child : node.getRelevantNodes(input, source)) {
            if (!child.canUse(source)) continue;
            CommandContextBuilder<S> context = contextSoFar.copy();
            StringReader reader = new StringReader(input);
            try {
                child.parse(reader, context);
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            context.withCommand(child.getCommand());
            // Redirects are not handled. After a redirecting node, Brigadier needs only one more
            // character, not two, and parses on from the redirect target.
            if (reader.canRead(2)) {
                reader.skip();
                candidates.add(parseNodes(child, reader, context));
            } else {
                candidates.add(new ParseResults<>(context, reader, Map.of()));
            }
        }
        if (candidates.isEmpty()) {
            return new ParseResults<>(contextSoFar, input, errors);
        }
        // Best: consumed all input, then no errors, then got furthest. Stable sort keeps literals ahead on ties.
        candidates.sort(Comparator.<ParseResults<S>>comparingInt(r -> r.getReader().canRead() ? 1 : 0)
            .thenComparingInt(r -> r.getExceptions().isEmpty() ? 0 : 1)
            .thenComparingInt(r -> -r.getReader().getCursor()));
        // Brigadier's own comparison stops after the exception test. On ties it keeps candidates
        // in trial order, without favouring the one whose cursor went further.
        return candidates.get(0);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(new StringReader(input), source);
    }

    public int execute(StringReader input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        ImmutableStringReader reader = parse.getReader();
        CommandContextBuilder<S> context = parse.getContext();
        if (reader.canRead()) {
            if (parse.getExceptions().size() == 1) {
                throw parse.getExceptions().values().iterator().next();
            }
            if (context.getNodes().isEmpty()) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
            }
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(reader);
        }
        Command<S> command = context.getCommand();
        if (command == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(reader);
        }
        // Runs only this one command. Brigadier also follows redirected and forked contexts and
        // reports each result to its result consumer.
        return command.run(context.build(reader.getString()));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        return getCompletionSuggestions(parse, parse.getReader().getTotalLength());
    }

    /** Suggestions for the word under {@code cursor}, offered by the children of the node parsed just before it. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
        CommandContextBuilder<S> context = parse.getContext();
        CommandNode<S> parent = context.getRootNode();
        int start = context.getRange().getStart();
        List<ParsedCommandNode<S>> nodes = context.getNodes();
        if (context.getRange().getEnd() < cursor) {
            if (!nodes.isEmpty()) {
                ParsedCommandNode<S> last = nodes.get(nodes.size() - 1);
                parent = last.getNode();
                start = last.getRange().getEnd() + 1;
            }
        } else {
            CommandNode<S> previous = context.getRootNode();
            for (ParsedCommandNode<S> node : nodes) {
                StringRange range = node.getRange();
                if (range.getStart() <= cursor && cursor <= range.getEnd()) {
                    parent = previous;
                    start = range.getStart();
                    break;
                }
                previous = node.getNode();
            }
        }
        start = Math.min(start, cursor);
        String fullInput = parse.getReader().getString();
        String truncated = fullInput.substring(0, cursor);
        String truncatedLower = truncated.toLowerCase(Locale.ROOT);
        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(context.getSource())) continue;
            CompletableFuture<Suggestions> future;
            try {
                future = child.listSuggestions(context.build(truncated), new SuggestionsBuilder(truncated, truncatedLower, start));
            } catch (CommandSyntaxException e) {
                future = Suggestions.empty();
            }
            futures.add(future);
        }
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(ignored -> {
            List<Suggestions> all = new ArrayList<>();
            for (CompletableFuture<Suggestions> future : futures) all.add(future.join());
            return Suggestions.merge(fullInput, all);
        });
    }
}
