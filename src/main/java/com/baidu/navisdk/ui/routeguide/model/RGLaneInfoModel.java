package com.baidu.navisdk.ui.routeguide.model;

/** The lane request the guidance engine reads when it is asked for the current lanes. */
public class RGLaneInfoModel {
}
