/*
 * Builds a bracketed snippet with up to contextLength characters of context on each side, adding
 * "..." where context is cut.
 */
package com.media.optimize;

public class TextSnippet {
  public String label;
  public String text;

  public int startIndex;
  public int endIndex;

  public int contextLength;


  public TextSnippet(int contextLength, String text, String label) {
    this.contextLength = contextLength;
    this.text = text;
    this.label = label;
  }

  public final String abbreviate(String term) {

    // The bracketed middle comes from term, the context from text; endIndex counts from the end
    // with an offset of one, so text "abcdef", start 2, end 2 and contextLength 1 give
    // "...b[cde]f".
    String snippet = "[".concat(term.substring(startIndex, term.length() - endIndex + 1)).concat("]");

    if (startIndex > 0) {
      snippet = (startIndex > contextLength ? "..." : "").concat(text.substring(Math.max(0, startIndex - contextLength),
          startIndex)).concat(snippet);
    }

    if (endIndex > 0) {
      snippet = snippet.concat(text.substring(text.length() - endIndex + 1,
          Math.min(text.length() - endIndex + 1 + contextLength, text.length()))
          .concat(text.length() - endIndex + 1 >= text.length() - contextLength ? "" : "..."));
    }

    return snippet;
  }
}
