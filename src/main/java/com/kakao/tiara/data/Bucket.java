/*
 * Holds a bucket record with two halves: a name and group pair, and an experiment, variation and
 * id type triple. Each constructor fills one half, and the matching setter fills or replaces
 * either half later.
 */
package com.kakao.tiara.data;

class Bucket {
    private String name;
    private String group;
    private String experiment_key;
    private String variation_key;
    private String id_type;

    Bucket(String name, String group) {
        this.name = name;
        this.group = group;
    }

    Bucket(String experiment_key, String variation_key, IdType idType) {
        this.experiment_key = experiment_key;
        this.variation_key = variation_key;
        // Stores the enum's lowercase label, such as "account_id", rather than the constant name;
        // a null idType throws NullPointerException.
        this.id_type = idType.name;
    }

    void setExperimentInfo(String experiment_key, String variation_key, IdType idType) {
        this.experiment_key = experiment_key;
        this.variation_key = variation_key;
        this.id_type = idType.name;
    }

    void setNameAndGroup(String name, String group) {
        this.name = name;
        this.group = group;
    }
}
