package com.selrorel.lib.restapi.loginhelper;

import com.sylavex.model.FamilyMemberModel;

import java.util.ArrayList;

/**
 * 门轩成员列表实体
 */

public class FamilyMemberVoDataListValue extends ArrayList<FamilyMemberModel> {
}
