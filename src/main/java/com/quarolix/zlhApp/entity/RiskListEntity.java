/*
 * Holds the risk assessment questions read from a bundled JSON asset. Each Question has a number,
 * a title and its answer options of nested type `list`, and each option carries its score as text.
 * Getting a total means parsing the chosen option's score for each question and adding them.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 风险测评题目（assets/risk.json）{question:[...]}
 */
public class RiskListEntity {
    private List<Question> question;

    public List<Question> getQuestion() {
        return question;
    }

    /**
     * 一道题
     */
    public static class Question {
        /**
         * As an int, this field is 0 if the value is never set, which falls outside the 1-based
         * range.
         */
        private int number;    //题号，从 1 开始
        private String title;
        private List<list> list;    //答案选项

        public int getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public List<list> getList() {
            return list;
        }

        /**
         * 一个答案选项
         */
        public static class list {
            /**
             * The snake_case names match the JSON keys directly, since no renaming annotation is
             * present; renaming the fields would break that mapping.
             */
            private String question_id;
            private String answer_number;    //A B C D E
            private String answer_content;
            /**
             * Parse each score before adding; for example, options scoring "2" and "5" total 7.
             */
            private String score;    //分数，整数文字

            public String getQuestion_id() {
                return question_id;
            }

            public String getAnswer_number() {
                return answer_number;
            }

            public String getAnswer_content() {
                return answer_content;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
