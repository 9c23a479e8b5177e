/*
 * A concrete ArrayList type for LastMemberVo items with no added behaviour.
 */
package com.selrorel.camera.fragment.bean;

import java.util.ArrayList;

public class LastMemberList extends ArrayList<LastMemberVo> {
}
