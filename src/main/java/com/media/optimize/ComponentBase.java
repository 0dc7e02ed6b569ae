package com.media.optimize;

/**
 * Base of the context-holding components (ContextHolderBase); it holds nothing itself.
 */
public class ComponentBase {
}
