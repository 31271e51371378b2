package com.velvevel.youpuparent.bean;

import java.io.Serializable;

/**
 * 题目，作为 Intent 的 Serializable 附加数据 "question" 传递。No code reads its keys, so it
 * declares none.
 */
public class QuestionBean implements Serializable {
}
