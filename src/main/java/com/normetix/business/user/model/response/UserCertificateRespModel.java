/*
 * The outer type only namespaces the empty nested UserCertificateModel, getUserCertificateList's
 * result.
 */
package com.normetix.business.user.model.response;

public class UserCertificateRespModel {

    public static class UserCertificateModel {
    }
}
