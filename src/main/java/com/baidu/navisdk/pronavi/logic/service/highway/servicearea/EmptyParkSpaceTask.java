/*
 * Worker task the repository submits once its last uid batch is answered; running it begins the
 * wait before the next polling round.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea;

import com.baidu.navisdk.util.worker.WorkerTask;

import androidx.annotation.Nullable;

public final class EmptyParkSpaceTask extends WorkerTask<String, String> {
    public final RGHighEmptyParkSpaceRepository repository;

    public EmptyParkSpaceTask(RGHighEmptyParkSpaceRepository repository) {
        super("handleEmptyParkSpaceInfoResponse-callback", null);
        this.repository = repository;
    }

    @Override
    @Nullable
    public String execute() {
        // Only posts the message, delayed 300000 ms; the request itself runs wherever that message
        // is handled.
        RGHighEmptyParkSpaceRepository.access$getBnMainLooperHandler$p(repository).sendEmptyMessageDelayed(repository.getMSG_TO_REQUEST_EMPTY_PARK_SPACE_INFO(), RGHighEmptyParkSpaceRepository.access$getEMPTY_PARK_SPACE_LOOPER_TIME$p(repository));
        return null;
    }
}
