/*
 * Builds a debug panel inside a navigation view group, but only when logging is enabled. It
 * inflates a view stub and fills a list from a shared static ordered map of named actions. A
 * button shows or hides that list, and tapping a row runs the action stored under that row's key.
 * The int arguments act as feature codes: an extra text view is set up only when code 3 is among
 * them.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.RouteGuideManager;
import com.baidu.navisdk.ui.routeguide.utils.DebugItem;
import com.baidu.navisdk.ui.routeguide.utils.DebugItemAdapter;
import com.baidu.navisdk.ui.routeguide.utils.RGDebugUtils;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 调试相关
 */
public class DebugGateUtil {
  /**
   * Read once, when the class loads. When it is false, setupDebugGate returns before touching any
   * view.
   */
  public static final boolean LOG_ENABLED = LogUtil.LOGGABLE;
  /**
   * Static, so it is shared by every setup call. registerEntries adds to it and the list adapter
   * reads from it.
   */
  public static RGDebugUtils.OrderedMap<String, DebugItem> debugEntries =
      new RGDebugUtils.OrderedMap<>();

  public static void setupDebugGate(Activity activity,
      final ViewGroup group, int... code) {
    if (!LOG_ENABLED) {
      return;
    }
    if (group == null) {
      return;
    }

    // Inflating a ViewStub replaces it in its parent. A second setup on the same group therefore
    // finds no stub, logs and returns.
    ViewStub stub = ((ViewStub) group.findViewById(R.id.small_screen_debug_layout));

    if (stub == null) {
      if (LogModule.PRO_NAV.isEnabled()) {
        LogModule.PRO_NAV.e("RGSSDebugGate","debug: stub == null");
      }
      return;
    }
    try {
      // If inflation fails, setup stops here, so none of the later lookups run against views that
      // were never created.
      stub.inflate();
    } catch (Throwable e) {
      e.printStackTrace();
      return;
    }
    final Button gateButton = (Button) group.findViewById(R.id.debug_gate_btn);
    final ViewGroup gateLayout = group.findViewById(R.id.debug_gate_layout);

    // Entries must be registered before the adapter is built so that the list shows them.
    registerEntries(activity, group, code);
    RecyclerView recyclerView = group.findViewById(R.id.debug_recyclerview);
    final DebugItemAdapter adapter = new DebugItemAdapter(debugEntries);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(group.getContext()));
    adapter.setOnItemClickListener(new DebugItemAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The row position is mapped to a key through the adapter's key list, and the action is
        // then fetched by that key.
        String key = (String) adapter.getKeys().get(position);
        DebugItem debugEntry = (DebugItem) adapter.getItems().get(key);
        debugEntry.execute();//回调debug struct的方法
      }
    });
    gateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Each click flips the list between GONE and VISIBLE and changes the button label to
        // match.
        if (gateLayout.getVisibility() == View.GONE) {
          gateLayout.setVisibility(View.VISIBLE);
          gateButton.setText("Debug收起");
        } else {
          gateLayout.setVisibility(View.GONE);
          gateButton.setText("Debug");
        }
      }
    });
    // The component passes a single code of 0, so here code is {0} and containsCode(code, 3) is
    // false, which skips this block.
    if (containsCode(code, 3)) {
      TextView ontheDoorText = (TextView) group.findViewById(R.id.open_the_door);
      // LOG_ENABLED must be true to reach this line, so the view is always made VISIBLE.
      ontheDoorText.setVisibility(LOG_ENABLED ? View.VISIBLE : View.GONE);
      ontheDoorText.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });
    }
  }

  public static void registerEntries(Context context,
      ViewGroup container, int[] code) {
    debugEntries.add("大小屏上层UI切换", new DebugItem() {
      @Override
      public void execute() {
        RouteGuideManager.getInstance().getScreenController().toggleUpperLayerUi();
      }
    });
  }

  /**
   * A target of 0 matches without scanning. Any other target needs an exact match in the array:
   * {1, 3} with target 3 gives true, and {0} with target 3 gives false.
   */
  public static boolean containsCode(int[] code, int targetCode) {
    if (targetCode == 0) {
      return true;
    }
    int length = code.length;
    for (int i = 0; i < length; i++) {
      if (code[i] == targetCode) {
        return true;
      }
    }
    return false;
  }
}
