/*
 * Holds per-question test state in fixed arrays of 101 slots, indexed by zero-based position from
 * 0 to 100. Any larger position throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class QuestionStore {
    public String[] correctAnswers = new String[101];
    public String[] answers = new String[101];
    public String[] alternativeAnswers = new String[101];
    public String[] images = new String[101];
    public Map questionMap = new HashMap();

    public String getAnswer(int position) {
        return this.answers[position];
    }

    /**
     * After this, answers, correctAnswers, images and questionMap are null, so getAnswer and
     * setAnswer throw NullPointerException until new arrays are assigned. alternativeAnswers is
     * left as it was.
     */
    public void clear() {
        this.correctAnswers = null;
        this.answers = null;
        this.images = null;
        this.questionMap = null;
    }

    public void setAnswer(int position, String answer) {
        this.answers[position] = answer;
        // Prints the whole answers array on every write.
        System.out.println("total"+ Arrays.toString(answers));
        log("guardo en base" + answer);
    }

    public void log(String text) {
        System.out.println(text);
    }

    public String getAlternativeAnswer(int position) {
        return this.alternativeAnswers[position];
    }
    public void setAlternativeAnswer(int position, String answer) {
        this.alternativeAnswers[position] = answer;
        log("guardo en base" + answer);
    }
}
