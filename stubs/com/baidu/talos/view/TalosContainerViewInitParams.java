// Stand-in for the talos dynamic-UI product's container parameters: the page's package and module, whether it keeps
// a loading view, and its state listener.
package com.baidu.talos.view;

public final class TalosContainerViewInitParams {
    public final String packageName;
    public final String moduleName;
    public final boolean keepLoading;
    public final Container.StateListener stateListener;

    private TalosContainerViewInitParams(Builder builder) {
        packageName = builder.packageName;
        moduleName = builder.moduleName;
        keepLoading = builder.keepLoading;
        stateListener = builder.stateListener;
    }

    public static final class Builder {
        private String packageName;
        private String moduleName;
        private boolean keepLoading;
        private Container.StateListener stateListener;

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder moudleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder keepLoading(boolean keepLoading) {
            this.keepLoading = keepLoading;
            return this;
        }

        public Builder stateListener(Container.StateListener stateListener) {
            this.stateListener = stateListener;
            return this;
        }

        public TalosContainerViewInitParams build() {
            return new TalosContainerViewInitParams(this);
        }
    }
}
