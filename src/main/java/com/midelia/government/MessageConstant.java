/*
 * Defines two-character priority codes for elderly-care emergency messages. The first digit marks
 * urgent (1) or not (0), and the second marks important (1) or not (0).
 */
package com.midelia.government;

public interface MessageConstant {
    interface OldPeople {
        /**
         * 不紧急重要的紧急信息
         */
        String PRIORITY_NOT_URGENT_IMPORTANT = "01";

        /**
         * 不紧急不重要的紧急信息
         */
        String PRIORITY_NOT_URGENT_UNIMPORTANT = "00";

        /**
         * 紧急重要的紧急信息
         */
        String PRIORITY_URGENT_IMPORTANT = "11";

        /**
         * 紧急不重要的紧急信息
         */
        String PRIORITY_URGENT_UNIMPORTANT = "10";
    }
}
