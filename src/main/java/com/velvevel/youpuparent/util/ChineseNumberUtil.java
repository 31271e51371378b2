package com.velvevel.youpuparent.util;

public class ChineseNumberUtil{

    public static String toChineseNumber(int num){
        String[] nums = {"零","一","二","三","四","五","六","七","八","九"};
        String[] units = {"","十","百","千","万","十","百","千","亿","十"};

        // Digits are read from the lowest place up. The units table covers ten digits, the width
        // of an int, and a negative number fails on its "-" sign.
        StringBuffer tempNum = new StringBuffer(String.valueOf(num)).reverse();
        String result = "";
        int tempChar1 = 0;
        for(int i=0;i<tempNum.length();i++){
            int tempChar = Integer.valueOf(tempNum.substring(i,i+1)).intValue();
            if(i!=0)tempChar1 = Integer.valueOf(tempNum.substring(i-1,i)).intValue();
            if(i==0)    {//个位
                // A units digit of zero is dropped unless it is the only digit, so 0 gives "零".
                if(tempChar!=0 || tempNum.length()==1)
                    result = nums[tempChar];
            }else if(i==1 || i==2 || i==3 ||
                    i==5 || i==6 || i==7 || i==9)  {//十，百,千,十万,百万,千万,十亿
                // A run of zeros yields one "零" only when the digit below it is non-zero.
                if(tempChar!=0 ) result = nums[tempChar] + units[i] + result;
                else if(tempChar1!=0)    result = nums[tempChar] + result;
            } else if(i==4 || i==8)    {//万,亿
                // 万 and 亿 are emitted even over a zero digit, 10005 giving "一万零五"; 万 is left out
                // only when its whole section is zero, so 100000001 gives "一亿零一".
                if (i == 8 || num / 10000 % 10000 != 0) result = units[i] + result;
                if((tempChar1!=0 && tempChar==0) || tempChar!=0)  result = nums[tempChar] + result;
            }
        }

        return result;
    }

}
