/* Stand-in for the binding mapper that the data-binding compiler generates for the BaseRecyclerViewAdapterHelper library; the served 3.0.14 jar lacks it and the library has no binding layouts. */
package com.chad.library;

// Mapper for this module. It has no binding layouts of its own, the same as com.obvadex.web's.
public class DataBinderMapperImpl extends com.obvadex.web.DataBinderMapperImpl {}
