package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.DisposableHandle
import kotlin.Unit

/**
 * 数据源
 */
internal interface DataSource<T> {


    // 获取当前值
    fun getValue(): T?

    // 保存值
    suspend fun save(value: T): Unit?

    /**
     * 监听来自[source]的变更
     * @param source 数据源
     */
    suspend fun observe(source: LiveData<T>): DisposableHandle?
}
