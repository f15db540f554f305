package app.history

import entity.HistoryEntity
import room.RoomTrackingLiveData

interface HistoryDao {
    fun getHistory(): RoomTrackingLiveData<List<HistoryEntity>> // Returns a 'LiveData' list of 'HistoryEntity'

    /**
     * insert blocks the caller, unlike the suspending delete and update calls.
     */
    fun insert(history: HistoryEntity)

    suspend fun deleteEntry(id: String)

    suspend fun deleteBefore(timestamp: Long)

    suspend fun update()
}
