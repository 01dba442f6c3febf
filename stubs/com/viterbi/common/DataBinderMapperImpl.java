/* Stand-in for the mapper of the module com.viterbi.common, which binds no layout of this app. */
package com.viterbi.common;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
