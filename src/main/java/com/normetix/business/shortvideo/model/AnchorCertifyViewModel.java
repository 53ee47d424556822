/*
 * Holds the reason an anchor application was rejected; it is null until filled.
 */
package com.normetix.business.shortvideo.model;

public class AnchorCertifyViewModel {
    public String rejectedReason;
}
