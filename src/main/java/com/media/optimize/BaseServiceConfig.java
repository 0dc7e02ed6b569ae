/*
 * Empty subclass of DataFetcherBase; it adds no fields or methods.
 */
package com.media.optimize;

public class BaseServiceConfig extends DataFetcherBase
{
}
