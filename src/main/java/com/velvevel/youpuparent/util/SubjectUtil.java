/*
 * Maps subject codes, given as text or as an int, to other subject codes, category types and
 * Chinese subject names. The int overloads convert to a string and delegate. mapSubjectCode
 * chooses its code from the subject and, for most subjects, from the grade number as well.
 */
package com.velvevel.youpuparent.util;

public class SubjectUtil {
    public static String mapSubjectCode(String subject,String grade) {
        // This default is returned when either subject or grade is null.
        String result = "1";

        if(grade !=null && subject != null){
            // The subject is trimmed before parsing, but the grade is not. Non-numeric subject
            // text throws NumberFormatException to the caller.
            int subjectCode = Integer.parseInt(subject.trim());

            // Codes 8 to 11 map to themselves whatever the grade is.
            switch(subjectCode){
                case 9:
                    result = "9";
                    break;
                case 10:
                    result = "10";
                    break;
                case 8:
                    result = "8";
                    break;
                case 11:
                    result = "11";
                    break;
                case 2:
                // For subjects 2 and 6, grades 3 to 5 give "6", grades 6 to 7 give "5" and any
                // other grade gives "2". For example, subject 2 with grade "4" gives "6". An empty
                // grade throws NumberFormatException here.
                case 6: {
                    int gradeInt = Integer.parseInt(grade);
                    if (gradeInt >= 3 && gradeInt <= 5) {
                        result = "6";
                    } else if (gradeInt >= 6 && gradeInt <= 7) {
                        result = "5";
                    } else {
                        result = "2";
                    }
                }
                break;
                case 3:
                // Subjects 3 and 7 use the same grade ranges, giving "7", "5" or "3".
                case 7: {
                    int gradeInt = Integer.parseInt(grade);
                    if (gradeInt >= 3 && gradeInt <= 5) {
                        result = "7";
                    } else if (gradeInt >= 6 && gradeInt <= 7) {
                        result = "5";
                    } else {
                        result = "3";
                    }
                }
                break;
                default:
                    // Any other subject, such as 1 or 4, gives "1" when the grade is empty.
                    // Otherwise grades 3 to 5 give "9", grades 6 to 7 give "5" and any other grade
                    // gives "1".
                    if("".equals(grade)){
                        result = "1";
                    }else{
                        int gradeInt = Integer.parseInt(grade);
                        if (gradeInt >= 3 && gradeInt <= 5) {
                            result = "9";
                        } else if (gradeInt >= 6 && gradeInt <= 7) {
                            result = "5";
                        } else {
                            result = "1";
                        }
                    }
                    break;
            }
        }

        return result;
    }

    public static int getCategoryType(String code){
        int result = 1;
        try{
            // Codes 3 to 5 give 2 and codes 6 to 7 give 3. Any other number, or null or
            // non-numeric text, gives 1 because the NumberFormatException is caught below.
            int intCode = Integer.valueOf(code);
            switch(intCode) {
                case 3:
                case 4:
                case 5:
                    result = 2;
                    break;
                case 6:
                case 7:
                    result = 3;
                    break;
            }
        }catch (NumberFormatException e) {

        }
        return result;
    }


    public static String mapSubjectCode(int subject,String grade) {
        return SubjectUtil.mapSubjectCode(Integer.toString(subject), grade);
    }

    public static String getSubjectName(String code){
        String result;
        // Null or non-numeric text throws NumberFormatException. Codes 3 and 7 give chemistry, 2
        // and 6 physics, 9 and 8 two kinds of mathematics, 10 the new chemistry, and any other
        // number plain mathematics.
        switch(Integer.parseInt(code)){
            case 3:
            case 7:
                result = "化学";
                break;
            case 2:
            case 6:
                result = "物理";
                break;
            case 9:
                result = "理科数学";
                break;
            case 10:
                result = "化学（新）";
                break;
            case 8:
                result = "文科数学";
                break;
            default:
                result = "数学";
                break;
        }
        return result;
    }

    public static String getSubjectName(int code){
        return SubjectUtil.getSubjectName(Integer.toString(code));
    }

    public static int getCategoryTypeSafe(String code){
        int result = 1;
        // This uses the same mapping as getCategoryType, but only null falls back to 1 without
        // parsing. Non-numeric text throws NumberFormatException to the caller instead.
        if(code != null){
            int intCode = Integer.valueOf(code);
            switch(intCode) {
                case 3:
                case 4:
                case 5:
                    result = 2;
                    break;
                case 6:
                case 7:
                    result = 3;
                    break;
            }
        }
        return result;
    }
}
