/*
 * Identifier kinds for a bucket, each carrying the lowercase label that Bucket stores.
 */
package com.kakao.tiara.data;

public enum IdType {
    UUID("uuid"),
    ACCOUNT_ID("account_id");

    final String name;

    IdType(String name) {
        this.name = name;
    }
}
