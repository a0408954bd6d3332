/*
 * Carries the values a profile popup shows, built from a user profile response by copying each
 * response field into its own property.
 */
package com.brilalin.bizplay.collabo.comm.data

import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES

data class ProfilePopupData(
    val userId: String,
    val userName: String,
    val companyName: String,
    val email: String,
    val cellPhoneNo: String,
    val cellPhoneNtnlCd: String,
    val companyNumber: String,
    val companyNumNtnlCd: String,
    val position: String,
    val extnsNo: String,
    val slogan: String,
    val profileUrl: String,
    val department: String,
    val isShowChattingButton: Boolean = false
){
    companion object{
        @Throws(Exception::class)
        fun fromResponse(res: TX_COLABO2_USER_PRFL_R002_RES): ProfilePopupData{
            // Arguments are matched by position, so their order must follow the constructor;
            // isShowChattingButton is left at its default false here.
            return ProfilePopupData(
                res.userId,
                res.name,
                res.companyName,
                res.email,
                res.mobileNo,
                res.mobileCountryCode,
                res.companyPhoneNo,
                res.companyPhoneCountryCode,
                res.jobTitle,
                res.extensionNo,
                res.slogan,
                res.profilePhoto,
                res.deptName
            )
        }
    }
}
