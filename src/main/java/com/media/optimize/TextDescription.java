package com.media.optimize;

import java.io.IOException;
import java.util.Iterator;

/**
 * Builds a text description into an Appendable. The no-arg constructor writes into a fresh
 * StringBuilder, and toString returns whatever was written.
 */
public class TextDescription implements Description2 {
    public final Appendable output;

    public TextDescription() {
        StringBuilder out = new StringBuilder();
        this.output = out;
    }

    public TextDescription(Appendable out) {
        this.output = out;
    }

    @Override // com.media.optimize.Description2
    public Description2 appendDescription(SelfDescribing self) {
        self.describeTo(this);
        return this;
    }

    @Override // com.media.optimize.Description2
    public Description2 append(String str) {
        appendRaw(str);
        return this;
    }

    /**
     * Formats a value by its type. null is written as the bare word null. Strings and chars are
     * quoted and escaped. Short, Long and Float go in angle brackets with an s, L or F suffix, so
     * 5L gives <5L>. Arrays become a bracketed list, and anything else goes in plain angle
     * brackets, so the Integer 5 gives <5>.
     */
    @Override // com.media.optimize.Description2
    public Description2 appendValue(Object v) {
        if (v == null) {
            appendRaw("null");
        } else if (v instanceof String) {
            appendQuoted((String) v);
        } else if (v instanceof Character) {
            appendChar('\"');
            appendEscaped(((Character) v).charValue());
            appendChar('\"');
        } else if (v instanceof Short) {
            appendChar('<');
            appendRaw(valueToString(v));
            appendRaw("s>");
        } else if (v instanceof Long) {
            appendChar('<');
            appendRaw(valueToString(v));
            appendRaw("L>");
        } else if (v instanceof Float) {
            appendChar('<');
            appendRaw(valueToString(v));
            appendRaw("F>");
        } else if (v.getClass().isArray()) {
            appendList("[", ", ", "]", new ArrayIterator(v));
        } else {
            appendChar('<');
            appendRaw(valueToString(v));
            appendChar('>');
        }
        return this;
    }

    /**
     * If toString throws, this falls back to the class name, an @ sign and the hash code in hex.
     */
    public final String valueToString(Object v) {
        try {
            String txt = String.valueOf(v);
            return txt;
        } catch (Exception e) {
            String txt2 = v.getClass().getName() + "@" + Integer.toHexString(v.hashCode());
            return txt2;
        }
    }

    @Override
    public String toString() {
        return this.output.toString();
    }

    @Override // com.media.optimize.Description2
    public Description2 appendIterable(String start, String separator, String end, Iterable iterable) {
        return appendIterator(start, separator, end, iterable.iterator());
    }

    public final Description2 appendList(String start, String separator, String end, Iterator iterator) {
        return appendIterator(start, separator, end, new IteratorAdapter(iterator));
    }

    /**
     * Writes start, then each element's own description with the separator only between elements,
     * then end. An empty iterator yields just start plus end, e.g. "[]". Every element must be
     * SelfDescribing or the cast throws.
     */
    public final Description2 appendIterator(String start, String separator, String end, Iterator iterator) {
        boolean separate = false;
        appendRaw(start);
        while (iterator.hasNext()) {
            if (separate) {
                appendRaw(separator);
            }
            ((SelfDescribing) iterator.next()).describeTo(this);
            separate = true;
        }
        appendRaw(end);
        return this;
    }

    /**
     * IOException from the Appendable is rethrown unchecked, so callers need not declare it.
     */
    public void appendRaw(String str) {
        try {
            this.output.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    public final void appendQuoted(String str) {
        appendChar('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            appendEscaped(str.charAt(i));
        }
        appendChar('\"');
    }

    /**
     * Only tab, newline, carriage return and double quote are escaped. Every other character,
     * backslash included, passes through unchanged.
     */
    public final void appendEscaped(char c) {
        switch (c) {
            case '\t':
                appendRaw("\\t");
                return;
            case '\n':
                appendRaw("\\n");
                return;
            case '\r':
                appendRaw("\\r");
                return;
            case '\"':
                appendRaw("\\\"");
                return;
            default:
                appendChar(c);
                return;
        }
    }

    public void appendChar(char c) {
        try {
            this.output.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }
}
