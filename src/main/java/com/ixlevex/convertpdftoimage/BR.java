package com.ixlevex.convertpdftoimage;

/**
 * Generated: the ids of the bindable variables, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int folder = 1;

  public static final int image = 2;

  public static final int rowModel = 3;

  public static final int typeClick = 4;
}
