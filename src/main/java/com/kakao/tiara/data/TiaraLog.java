/*
 * Aggregates the sections of one log entry, from event and page metadata through user, SDK, bucket
 * and click data to common and environment data, as package-private fields.
 */
package com.kakao.tiara.data;

import androidx.annotation.RestrictTo;

import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TiaraLog {
    Meta event_meta;
    Meta page_meta;
    Action action;
    Usage usage;
    Search search;
    Ecommerce ecommerce;
    List<EcommerceContent> ecommerce_contents;
    List<ViewImpContent> viewimp_contents;
    User user;
    Sdk sdk;
    Install install;
    Bucket bucket;
    Click click;
    Map<String, Object> location_props;
    Map<String, Object> custom_props;

    // extra props
    Map<String, String> user_ex_anonymous;
    /**
     * Extra props are kept separately for anonymous and account users, and they hold string values
     * only, unlike location_props and custom_props.
     */
    Map<String, String> user_ex_account;

    // common
    Common common;

    // env
    Env env;
}
