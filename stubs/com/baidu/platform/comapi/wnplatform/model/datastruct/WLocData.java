// Stand-in for the walk navigation engine's location record (what a recorded track replays).
package com.baidu.platform.comapi.wnplatform.model.datastruct;

public class WLocData {
}
