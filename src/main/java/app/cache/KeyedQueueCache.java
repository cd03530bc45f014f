package app.cache;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Objects;

import dns.DnsRequest;
import dns.ResolveContext;

/**
 * 按 key 分桶保存条目的缓存。
 *
 * 设计上采用：
 * - Hashtable 作为 key -> 队列的容器，访问时由外层 synchronized 保护；
 * - 每个队列是 LinkedList<QueueItem>；
 * - 提供按 key 批量拉取的能力，每次拉取时轮换队首。
 */
public final class KeyedQueueCache {

    // 按 key 维护多个队列的容器：key -> LinkedList<QueueItem>
    public final Hashtable<String, LinkedList<QueueItem>> queues = new Hashtable<>();

    /**
     * 按照 request 指定 key 拉取条目。
     * 1) 读取该 key 对应的队列；若为空返回 null；
     * 2) 若队列长度 > 1，就执行“队列旋转”，把首元素移到末尾，形成简单的轮询；
     * 3) 为队列中的每个条目生成一个结果槽位（当前均为 null）。
     * @param request 外部请求
     * @param plan    执行计划
     * @return 与条目数等长的数组；队列为空时返回 null
     */
    public String[] drain(DnsRequest request, ResolveContext plan) {

        // The whole read, rotation and copy run under this instance's lock, so two drain calls
        // never rotate the same queue at the same time.
        synchronized (this) {
            String key = request.host;
            // 取出 key 对应的链表队列
            LinkedList<QueueItem> queue = this.queues.get(key);
            // A missing key and an empty queue both give null, not an empty array.
            if (queue == null || queue.isEmpty()) {
                return null;
            }

            int queueSize = queue.size();
            // 若有超过 1 个元素，执行简单的轮询：把头部移到尾部
            if (queueSize > 1) {
                // Example: the queue [A, B, C] becomes [B, C, A], so the next drain starts from B.
                // A single item is left where it is.
                QueueItem front = queue.get(0);
                queue.remove(0);
                queue.add(front);
            }

            LinkedList<QueueItem> primary = new LinkedList<>();
            LinkedList<QueueItem> secondary = new LinkedList<>();

            // This throws NullPointerException for a null element or a null plan, but only when
            // the queue has at least one item.
            for (QueueItem item : queue) {
                Objects.requireNonNull(item);
                primary.add(item);
                Objects.requireNonNull(plan);
            }

            // secondary 非空时优先使用 secondary
            if (secondary.size() != 0) {
                primary = secondary;
            }

            // Taking the same monitor again is allowed because intrinsic locks are reentrant.
            synchronized (this) {
                int finalSize = primary.size();
                String[] items = new String[finalSize];
                for (int i = 0; i < finalSize; i++) {
                    QueueItem item = primary.get(i);
                    Objects.requireNonNull(item);
                    items[i] = null;
                }
                return items;
            }
        }
    }

    /**
     * 队列条目：与另一个不同的条目实例比较时抛出 NullPointerException。
     */
    public static class QueueItem {
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || !(other instanceof QueueItem)) {
                return false;
            }
            QueueItem item = (QueueItem) other;
            throw null;
        }
    }
}
