/*
 * Integer ids for binding variables; ALL is 0, the id the mapper names "_all".
 */
package com.kakao.beauty.taldanor.ui.signup;

public class BindingVariableIds {
    public static final int ALL = 0;
    public static final int VARIABLE_21 = 21;
    public static final int VARIABLE_91 = 91;
    public static final int VARIABLE_116 = 116;
}
