/*
 * Click listener for the numbered question buttons. It moves Main's shared pager to the stored
 * zero-based position and shows a toast with the one-based, two-digit number, so position 4 gives
 * "Pregunta 05".
 */
package unnamed;

import android.view.View;

import synovel.testconducir.Main;

class QuestionButtonListener implements View.OnClickListener {
    final QuestionsResponseHandler owner;
    final int position;

    QuestionButtonListener(QuestionsResponseHandler owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Main.pager.setCurrentItem(position);
        owner.activity.showToast("Pregunta " + String.format("%02d", position + 1));
        System.out.println("me escuchas?");
    }
}
