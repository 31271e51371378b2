/*
 * Builds complete HTML pages as strings for a web view: a question with lettered options, an
 * analysis page with up to three titled sections, and full image URLs for answers. Both page
 * builders share the same head, which loads local CSS, MathJax with inline math between $( and )$,
 * and jQuery, so formulas in the text are typeset on the device. Paragraph tags in the incoming
 * text are stripped or turned into line breaks before the text is wrapped in content divs.
 */
package com.velvevel.youpuparent.helper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 拼装问题的内容代码
 *
 */
public class HtmlBuilder {
    /**
     * 显示题干和选项
     */
    public static String buildQuestionPage(String smartData, List<String> options) {

        StringBuffer sb = new StringBuffer();
        // The queued MathJax callback uses jQuery's $ to make elements of class hide_div visible
        // once typesetting is done. jQuery itself is loaded by the next script tag.
        sb.append("<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/question.css\"/><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width\" /><script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(function () {$(\".hide_div\").css(\"visibility\",\"visible\");});MathJax.Hub.Config({showProcessingMessages: false,messageStyle: \"none\",showMathMenu: false,showMathMenuMSIE: false,menuSettings: {zoom: \"Click\",zscale: \"200%\",font: \"Auto\",context: \"MathJax\",mpContext: false,mpMouse: false,texHints: true,semantics: false},extensions: [\"tex2jax.js\",\"MathZoom.js\"],jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [[\"$(\",\")$\"]]}});</script><script type=\"text/javascript\" src=\"file:///android_asset/js/mathjs/MathJax.js\"></script>");
        sb.append("<script type=\"text/javascript\" src=\"file:///android_asset/js/jquery-1.11.3.min.js\"></script></head>");

        sb.append("<body>");
        StringBuffer qText = new StringBuffer();


        qText.append("<div class=\"qtext\">" + smartData + "</div>");
        // A null list means no options: no break or option block is added. The paragraph clean-up
        // below is also skipped, so smartData keeps its <P> tags.
        if (options != null) {
            qText.append("<br/>");
            qText.append(buildOptions(options));
        }
        String question = qText.toString();
        String body = question;
        // Only uppercase <P> and </P> are matched, and across the whole block, options included.
        // Example: <P>x</P> followed by option A. <P>1</P> becomes x<br/> and A. 1<br/>.
        if (options != null) {
            String raw = StringUtils.remove(question, "<P>");
            //去除末尾</P>，换行
            body = StringUtils.replace(raw, "</P>", "<br/>");
        }


        sb.append("<div class=\"content\">" + body + "</div></div>");
        sb.append("</body></html> ");
        return sb.toString();
    }

    /**
     * 拼装选项代码
     */
    private static String buildOptions(List<String> options) {
        StringBuffer sb = new StringBuffer();
        // Only lists of one to four entries produce markup, labelled A to D in list order. An
        // empty list, or one with five or more entries, yields an empty string.
        int optionNumber = options.size();
        if (optionNumber > 0) {
            if (optionNumber == 1) {
                sb.append("<div class=\"option\">");
                sb.append("A. " + options.get(0));
                sb.append("</div>");
            } else if (optionNumber == 2) {
                sb.append("<div class=\"option\">");
                sb.append("A. " + options.get(0));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("B. " + options.get(1));
                sb.append("</div>");
            } else if (optionNumber == 3) {
                sb.append("<div class=\"option\">");
                sb.append("A. " + options.get(0));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("B. " + options.get(1));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("C. " + options.get(2));
                sb.append("</div>");
            } else if (optionNumber == 4) {
                sb.append("<div class=\"option\">");
                sb.append("A. " + options.get(0));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("B. " + options.get(1));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("C. " + options.get(2));
                sb.append("</div>");
                sb.append("<div class=\"option\">");
                sb.append("D. " + options.get(3));
                sb.append("</div>");
            }
        }

        return sb.toString();
    }

    /**
     * 显示解析
     */
    public static String buildAnalysisPage(String body, String ditanci, String jystep) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/question.css\"/><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><meta name=\"viewport\" content=\"width=device-width\" /><script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(function () {$(\".hide_div\").css(\"visibility\",\"visible\");});MathJax.Hub.Config({showProcessingMessages: false,messageStyle: \"none\",showMathMenu: false,showMathMenuMSIE: false,menuSettings: {zoom: \"Click\",zscale: \"200%\",font: \"Auto\",context: \"MathJax\",mpContext: false,mpMouse: false,texHints: true,semantics: false},extensions: [\"tex2jax.js\",\"MathZoom.js\"],jax: [\"input/TeX\",\"output/HTML-CSS\"],tex2jax: {inlineMath: [[\"$(\",\")$\"]]}});</script><script type=\"text/javascript\" src=\"file:///android_asset/js/mathjs/MathJax.js\"></script>");
        sb.append("<script type=\"text/javascript\" src=\"file:///android_asset/js/jquery-1.11.3.min.js\"></script></head>");
        sb.append("<body>");

        // All three texts must be non-null, since their trimmed length is read below. Each loses
        // its <P> and </P> tags, which are dropped here rather than turned into breaks.
        String raw = StringUtils.remove(body, "<P>");
        //去除</P>
        String analysis = StringUtils.remove(raw, "</P>");
        String ditancistr = StringUtils.replace(StringUtils.remove(ditanci, "<P>"), "</P>", "");
        String jystepstr = StringUtils.replace(StringUtils.remove(jystep, "<P>"), "</P>", "");

        // Sections appear in the order analysis, jystep, ditanci, not in argument order. Any
        // section that is empty or only whitespace after tag removal is left out together with its
        // title image.
        if (analysis.trim().length() > 0) {
            sb.append("<img src=\"file:///android_asset/web_analysisd.png\" class=\"titleIMG\"/>");
            sb.append("<div class=\"content\">&nbsp;&nbsp;&nbsp" + analysis + "</div><br/><br/>");
        }

        if (jystepstr.trim().length() > 0) {
            sb.append("<img src=\"file:///android_asset/web_explaind.png\" class=\"titleIMG\"/>");
            sb.append("<div class=\"content\">&nbsp;&nbsp;&nbsp" + jystepstr + "</div><br/><br/>");
        }

        if (ditancistr.trim().length() > 0) {
            //标题
            sb.append("<img src=\"file:///android_asset/web_commentd.png\" class=\"titleIMG\"/>");
            sb.append("<div class=\"content\">&nbsp;&nbsp;&nbsp" + ditancistr + "</div><br/><br/>");
        }

        sb.append("</div>");
        sb.append("</body></html>");
        return sb.toString();
    }

    /**
     * 主观题答案图片地址，尚未上传（answerfalse）时为空
     */
    public static String buildAnswer(String answer) {
        // Only this exact, case-sensitive marker yields an empty string. Every other value goes
        // through toFullImageUrl, so answer must not be null.
        if ("answerfalse".equals(answer)) {
            return "";
        }
        return toFullImageUrl(answer);
    }

    public static String toFullImageUrl(String url) {
        String fullUrl = null;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            fullUrl = "http://img.eduapp.example" + url;
        } else {
            fullUrl = url;
        }
        return fullUrl;
    }
}
