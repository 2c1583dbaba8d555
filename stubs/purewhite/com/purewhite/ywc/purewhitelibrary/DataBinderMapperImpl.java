// Stand-in for the purewhite library's data-binding mapper: the library has no bound layouts.
package com.purewhite.ywc.purewhitelibrary;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
