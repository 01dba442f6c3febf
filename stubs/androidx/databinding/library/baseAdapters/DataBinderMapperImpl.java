/* Stand-in for the mapper of the module androidx.databinding.library.baseAdapters, which binds no layout of this app. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
