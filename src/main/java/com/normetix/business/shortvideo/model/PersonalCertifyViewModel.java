package com.normetix.business.shortvideo.model;

import java.io.Serializable;

/**
 * A user's personal certification: what the certify requests send, and the status the query
 * answers (certifyStatus WAIT_APPROVE, APPROVED or REJECTED, with rejectReason).
 */
public class PersonalCertifyViewModel implements Serializable {
    public int userId;
    public String nickName;
    public String avatarUrl;
    public String userName;
    public String birthDate;
    public String address;
    public String userGender;
    public String identityNumber;
    public String summary;
    public String photoIds;
    public String certifyStatus;
    public String rejectReason;
}
