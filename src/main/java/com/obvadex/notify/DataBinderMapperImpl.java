package com.obvadex.notify;

// Mapper for this module. It has no binding layouts of its own, the same as com.obvadex.web's.
public class DataBinderMapperImpl extends com.obvadex.web.DataBinderMapperImpl {}
