/*
 * Created on its first call and then shared, this presenter sends the two exercise-assessment
 * requests and reports to an ExerciseViewer. Both methods ask for the response to be decoded as
 * ExerciseBean. They send errors to viewer.onError and pass successful content, cast to
 * ExerciseBean, to onExerciseSuccess, so one viewer method handles either request.
 */
package com.tellarix.yuanqi.ui.exercise.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.exercise.bean.ExerciseBean;
import com.tellarix.yuanqi.ui.exercise.request.ExerciseRequest;
import com.tellarix.yuanqi.ui.exercise.request.PainExerciseRequest;
import com.tellarix.yuanqi.ui.exercise.viewer.ExerciseViewer;

public class ExercisePresenter extends BasePresenter{
    private static ExercisePresenter instance;
    public static ExercisePresenter getInstance(){
        if(null == instance ){
            instance = new ExercisePresenter();
        }
        return instance;
    }

    /**
     * Sends the request with no parameters.
     */
    public void goExercise(final ExerciseViewer viewer){
        sendRequest(new ExerciseRequest(), ExerciseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The cast holds because ExerciseBean.class was given as the response type to
                // sendRequest.
                viewer.onExerciseSuccess((ExerciseBean)response.getContent());
            }
        });
    }

    /**
     * The position string becomes the single field of PainExerciseRequest. The reply takes the
     * same callback path as goExercise.
     */
    public void goPain(final ExerciseViewer viewer , String position){
        sendRequest(new PainExerciseRequest(position), ExerciseBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onExerciseSuccess((ExerciseBean)response.getContent());
            }
        });
    }
}
