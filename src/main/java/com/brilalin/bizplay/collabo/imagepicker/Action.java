package com.brilalin.bizplay.collabo.imagepicker;

/**
 * ImageSelectFragment compares the launching intent's action with ACTION_SINGLE_PICK to decide
 * whether a single tap returns at once.
 */
public class Action {

    /**
     * 모듈의 이미지 피커화면을 보여주기 위한 Intent Action. (Activity에서 Activity 실행)<br>
     * 중복선택 활성화
     */
    public static final String ACTION_MULTIPLE_PICK = "team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK";

    /**
     * 모듈의 이미지 피커화면을 보여주기 위한 Intent Action. (Activity에서 Activity 실행)<br>
     * 단일선택 활성화
     */
    public static final String ACTION_SINGLE_PICK = "team.flow.flowEnt.bizplay.collabo.ACTION_SINGLE_PICK";



}
