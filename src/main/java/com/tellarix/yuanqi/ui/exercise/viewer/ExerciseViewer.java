/*
 * Callback through which the exercise presenter delivers a decoded ExerciseBean; errors arrive
 * through onError from BaseViewer.
 */
package com.tellarix.yuanqi.ui.exercise.viewer;

import com.tellarix.yuanqi.base.BaseViewer;
import com.tellarix.yuanqi.ui.exercise.bean.ExerciseBean;

public interface ExerciseViewer extends BaseViewer{
    void onExerciseSuccess(ExerciseBean bean);
}
