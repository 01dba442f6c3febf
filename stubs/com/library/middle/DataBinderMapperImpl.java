/* Stand-in for the mapper of the module com.library.middle, which binds no layout of this app. */
package com.library.middle;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
