package app.effect

// Holds the lock while block runs and unlocks it afterwards, even if block throws.
inline fun <T> Lock.synchronized(block: () -> T): T{
    // lock() stays outside the try, so a lock() that throws never reaches unlock().
    lock()
    return try {
        block()
    } finally {
        unlock()
    }
}

// Runs block with this lock and always releases it afterwards.
inline fun <T> Lock.use(block: (Lock) -> T): T{
    return try {
        block(this)
    }finally {
        release()
    }
}
