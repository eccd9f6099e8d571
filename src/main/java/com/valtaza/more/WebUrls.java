/*
 * Re-exposes the base web view activity's default privacy and terms URLs as constants.
 */
package com.valtaza.more;

import stark.common.basic.base.BaseWebviewActivity;

public abstract class WebUrls {
    public static final String privacyUrl = BaseWebviewActivity.DEF_PRIVACY;
    public static final String termsUrl = BaseWebviewActivity.DEF_TERMS;
}
